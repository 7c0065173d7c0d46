// Stand-in for the router SDK: a handler the router calls with the request it routed here.
package com.didi.drouter.router;

public interface IRouterHandler {

    void handle(Request request, Result response);
}
