/*
 * Robolectric tests that send account requests through ApiClient to the local BackendRule server,
 * then check the replies and the session calls around them. Outcome records whichever callback
 * fires and whether success ran on the main looper, and await blocks until one of them has fired;
 * sendCode wraps this into a string. BackendRule's recorded paths let each test check the order:
 * session creation and handshake first, then the request.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import backend.BackendRule;

/**
 * Requests of a first-commit API class through the real client and session protocol to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountApiTest {

    @Rule
    public BackendRule backend = new BackendRule();

    static class Outcome<T> extends ResultCallback<T> {
        ResultBean<T> success;
        String failure;
        boolean onMainThread;

        @Override
        public void onSuccess(ResultBean<T> result) {
            // Recorded before success is set, so await cannot return before the thread check is
            // stored.
            onMainThread = Looper.getMainLooper().isCurrentThread();
            success = result;
        }

        @Override
        public void onFailed(String code, String msg, Object data) {
            failure = code + " " + msg;
        }

        Outcome<T> await() throws InterruptedException {
            BackendRule.await(() -> success != null || failure != null);
            return this;
        }
    }

    private String sendCode(String mobile) throws InterruptedException {
        Outcome<ReturnString> outcome = new Outcome<ReturnString>() {
        };
        AccountApi.INSTANCE.sendUpdateMobileCode(mobile, outcome);
        outcome.await();
        // Returns the data value on success and otherwise the failure as "code message", so one
        // string serves both kinds of assertion.
        return outcome.success == null ? outcome.failure : outcome.success.getData().getValue();
    }

    @Test
    public void requestReachesTheBackendAndItsDataComesBackOnTheMainThread() throws Exception {
        backend.reply("/v1/app/account/sendUpdateMobileCodeByMobile", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"send-1\"}}");
        Outcome<ReturnString> outcome = new Outcome<ReturnString>() {
        };
        AccountApi.INSTANCE.sendUpdateMobileCode("13800000000", outcome);

        assertEquals("send-1", outcome.await().success.getData().getValue());
        assertTrue(outcome.onMainThread);
        // The first two recorded paths are the session setup, so the request itself is the third,
        // and its body is read at index 2.
        assertEquals("/v1/artisan/session/createSession", backend.paths().get(0));
        assertEquals("/v1/artisan/session/handshakeClientAndServer", backend.paths().get(1));
        String body = backend.server.getRequests().get(2).body;
        assertTrue(body, body.contains("\"mobile\":\"13800000000\""));
    }

    @Test
    public void failureCodeAndMissingPathReachTheFailurePath() throws Exception {
        backend.reply("/v1/app/account/verifyCheckCodeByToken", "{\"code\":\"20010001\",\"msg\":\"验证码错误\"}");
        Outcome<Object> wrongCode = new Outcome<Object>() {
        };
        AccountApi.INSTANCE.verifyCheckCode("send-1", "0000", wrongCode);
        assertEquals("20010001 验证码错误", wrongCode.await().failure);
        assertNull(wrongCode.success);

        // This test sets no reply for the send-code path, so that request ends in the failure path
        // with the code and message shown.
        assertEquals("99999999 网络怎么断了，去检查一下呀～", sendCode("13800000000"));
    }

    @Test
    public void sessionPastItsRenewTimeIsRenewedBeforeTheRequest() throws Exception {
        backend.reply("/v1/app/account/sendUpdateMobileCodeByMobile", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-2\"}}");
        assertEquals("send-2", sendCode("13800000000"));
        String firstKey = SessionCache.getInstance().getCreateSession().getSessionKey();
        // A renew time in the past makes the next request renew the session first. Paths 0 to 2
        // were the first round, so the renewal and the handshake land at 3 and 4.
        SessionCache.getInstance().getCreateSession().setRenewTime("2000-01-01 00:00:00");

        assertEquals("send-2", sendCode("13800000000"));
        assertEquals("/v1/artisan/session/renewSession", backend.paths().get(3));
        assertEquals("/v1/artisan/session/handshakeClientAndServer", backend.paths().get(4));
        assertTrue(!firstKey.equals(SessionCache.getInstance().getCreateSession().getSessionKey()));
    }

    @Test
    public void sessionTheServerNoLongerKnowsIsSetUpAgain() throws Exception {
        backend.reply("/v1/app/account/sendUpdateMobileCodeByMobile", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-3\"}}");
        assertEquals("send-3", sendCode("13800000000"));
        // Restarting drops the server's sessions, so the server no longer knows the cached
        // session.
        backend.server.stop();
        backend.start();

        // The first request after the restart fails and clears the cached session; the next one
        // sets up a new session and succeeds.
        assertTrue(sendCode("13800000000").startsWith("10301001"));
        assertNull(SessionCache.getInstance().getCreateSession());
        assertEquals("send-3", sendCode("13800000000"));
        // On the restarted server the failed request is recorded first, so createSession is
        // expected second.
        assertEquals(Collections.singletonList("/v1/artisan/session/createSession"), backend.paths().subList(1, 2));
    }
}
