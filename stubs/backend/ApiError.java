// Stand-in for the freight platform's backend, written for this project: an error answer.
package backend;

/** Thrown by a handler; the server answers {code, msg} with HTTP 200, as the platform does. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
