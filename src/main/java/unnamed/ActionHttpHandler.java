/*
 * Adapts an ActionRunner to the JDK HTTP server: each exchange is wrapped in a FilterRequest and a
 * FilterResponse and handed to the runner.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * 请求结果处理器。
 */
public class ActionHttpHandler implements HttpHandler {

    private final ActionRunner mAction;

    public ActionHttpHandler(ActionRunner action) {
        this.mAction = action;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        mAction.doAction(new FilterRequest(exchange), new FilterResponse(exchange));
    }

}
