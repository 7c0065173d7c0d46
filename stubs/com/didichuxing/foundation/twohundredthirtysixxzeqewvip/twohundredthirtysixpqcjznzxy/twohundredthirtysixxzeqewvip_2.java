// Stand-in for the foundation SDK's annotation put on service interfaces (its name kept as the code writes it).
package com.didichuxing.foundation.twohundredthirtysixxzeqewvip.twohundredthirtysixpqcjznzxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface twohundredthirtysixxzeqewvip_2 {
}
