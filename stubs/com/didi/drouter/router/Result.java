// Stand-in for the router SDK: the response a handler is handed; the handlers here put nothing
// into it.
package com.didi.drouter.router;

public class Result {
}
