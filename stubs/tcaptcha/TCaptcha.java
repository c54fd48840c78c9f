// Stand-in for Tencent's captcha service (the TCaptcha slider page and its ticket check), written for this project.
package tcaptcha;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * A solved slider gives what the page hands to the app's jsBridge.getData, with a fresh ticket;
 * the service's check, which the backend asks before it sends an SMS, accepts each ticket once.
 */
public final class TCaptcha {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> ISSUED = new HashMap<>();

    private TCaptcha() {
    }

    /** The page's answer once the user has solved the slider. */
    public static synchronized String solve() {
        String ticket = "t03" + Long.toHexString(RANDOM.nextLong());
        String randstr = "@" + Integer.toHexString(RANDOM.nextInt());
        ISSUED.put(ticket, randstr);
        return "{\"TCaptcha\":{\"ret\":0,\"ticket\":\"" + ticket + "\",\"randstr\":\"" + randstr + "\"}}";
    }

    /** Whether the ticket was issued with this randstr and not used yet. */
    public static synchronized boolean verify(String ticket, String randstr) {
        return ticket != null && randstr != null && randstr.equals(ISSUED.remove(ticket));
    }
}
