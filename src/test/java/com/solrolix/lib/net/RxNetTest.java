/*
 * Drives RxNet.request with canned BaseRespBean answers and records each callback as text, so each
 * test compares the whole call sequence. The io and main-thread schedulers are both swapped for
 * trampoline, so the chain runs to its end inside the request call and assertions can follow at
 * once. The cases cover success, a login timeout with and without showLogin, one arriving after
 * the stored token changed, another status and a transport error.
 */
package com.solrolix.lib.net;

import static org.junit.Assert.assertEquals;

import com.solrolix.lib.CommonLib;
import com.solrolix.lib.network.BaseRespBean;
import com.solrolix.lib.setting.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class RxNetTest {
    private final List<String> events = new ArrayList<>();
    private int logouts;

    private final RxNetCallBack<BaseRespBean<String>> callBack = new RxNetCallBack<BaseRespBean<String>>() {
        @Override
        public void onSuccess(BaseRespBean<String> resp) {
            events.add("success:" + resp.getData());
        }

        @Override
        public void onFailure(String msg) {
            events.add("failure:" + msg);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    };

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        CommonLib.Companion.init(RuntimeEnvironment.getApplication(), () -> logouts++);
    }

    @After
    public void tearDown() {
        // Resets the scheduler hooks so later test classes get the real schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void request(int status, boolean showLogin) {
        // The constructor takes status, msg and data, so every answer carries "msg " plus its
        // status and the data "payload".
        RxNet.request(Observable.just(new BaseRespBean<>(status, "msg " + status, "payload")), callBack, showLogin);
    }

    @Test
    public void status200GivesSuccessThenComplete() {
        request(200, true);
        assertEquals(Arrays.asList("success:payload", "complete"), events);
    }

    @Test
    public void loginTimeoutWithShowLoginLogsOutWithoutFailure() {
        request(410000, true);
        assertEquals(1, logouts);
        // The logout takes the place of onFailure, so only onComplete is recorded.
        assertEquals(Arrays.asList("complete"), events);
    }

    @Test
    public void aLateLoginTimeoutLeavesALoginMadeAfterItsRequest() {
        // The token is "old" when the request is made and "new" by the time the PublishSubject
        // delivers the timeout, so the answer belongs to an earlier login and must not end the
        // newer one.
        Settings.APP_TOKEN.putValue(RuntimeEnvironment.getApplication(), "old");
        PublishSubject<BaseRespBean<String>> answer = PublishSubject.create();
        RxNet.request(answer, callBack, true);
        Settings.APP_TOKEN.putValue(RuntimeEnvironment.getApplication(), "new");
        answer.onNext(new BaseRespBean<>(410000, "msg", "payload"));
        assertEquals(0, logouts);
        assertEquals(Arrays.asList("complete"), events);
    }

    @Test
    public void otherStatusGivesServerMessage() {
        request(500, true);
        // Without showLogin, 410000 is just another failure carrying the server message.
        request(410000, false);
        assertEquals(0, logouts);
        assertEquals(Arrays.asList("failure:msg 500", "complete", "failure:msg 410000", "complete"), events);
    }

    @Test
    public void transportErrorGivesExceptionHandleText() {
        // A failing source gets the text ExceptionHandle gives for ConnectException, then
        // onComplete as well.
        RxNet.request(Observable.<BaseRespBean<String>>error(new ConnectException("refused")), callBack, true);
        assertEquals(Arrays.asList("failure:连接失败", "complete"), events);
    }
}
