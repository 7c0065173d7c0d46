// Stand-in for the Hummer extension component ImagePicker's native invoker: it answers its component name.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class ImagePickerInvoker implements Invoker {

    @Override
    public String getName() {
        return "ImagePicker";
    }
}
