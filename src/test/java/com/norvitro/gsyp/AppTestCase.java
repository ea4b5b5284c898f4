/*
 * Before each test it starts ApiServer on the port of the api_base_url resource; after each test
 * it idles briefly for late answers and then pauses, stops and destroys every screen begun through
 * start. call turns the repository's callback into a return value by idling the main looper until
 * an answer lands. signIn, addPerson and nextStarted build on call and on the same waiting loop.
 */
package com.norvitro.gsyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.norvitro.gsyp.bean.LoginModel;
import com.norvitro.gsyp.bean.UserListBean;
import com.norvitro.gsyp.nets.DataRepository;
import com.norvitro.gsyp.nets.Injection;
import com.norvitro.gsyp.nets.RemotDataSource;
import com.norvitro.gsyp.server.ApiServer;
import com.norvitro.gsyp.utils.FastData;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the API server stand-in where the app's setting points, starts screens, and waits for the
 * app's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Controllers of the screens started in this test, so that destroyScreens can tear each one
     * down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // URI.getPort answers -1 when the URL names no port.
        ApiServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    @After
    public void destroyScreens() {
        finishRequests();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts a screen as the system would, destroyed after the test. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, post-create and resume, as a real
        // launch does.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Lets the main looper run until done holds. */
    public static void await(BooleanSupplier done) {
        // A wait that never holds fails after about ten seconds instead of hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything posted to the main looper so far, which is where repository
            // callbacks and UI updates land; the condition is checked only after that.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets answers still under way land in this test: the main looper outlives it, and a late
     * answer would otherwise reach the next test's FastData.
     */
    private static void finishRequests() {
        long end = System.currentTimeMillis() + 300;
        // The condition turns true only once 300 ms have passed, so this just idles the looper for
        // that long.
        await(() -> System.currentTimeMillis() > end);
    }

    /** One call through the app's repository; answers what onSuccess got. */
    public static <T> T call(BiConsumer<DataRepository, RemotDataSource.getCallback> request) {
        // An array lets the anonymous callback store into it; null means no answer yet.
        Object[] answer = new Object[1];
        request.accept(Injection.dataRepository(RuntimeEnvironment.getApplication()), new RemotDataSource.getCallback() {
            @Override
            public void onSuccess(Object obj) {
                answer[0] = obj;
            }

            @Override
            public void onFailure(String errMsg) {
                // A failure is stored as an AssertionError so that it ends the wait and is
                // rethrown on the test thread. A success that carries null is never seen as an
                // answer, and the wait times out.
                answer[0] = new AssertionError(errMsg);
            }
        });
        await(() -> answer[0] != null);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        // The cast is unchecked: a wrong T surfaces as a ClassCastException where the caller
        // assigns the result.
        @SuppressWarnings("unchecked") T result = (T) answer[0];
        return result;
    }

    /** Signs a new user in and keeps the token, as LoginActivity does. */
    public static void signIn() {
        Map<String, String> params = new HashMap<>();
        // A random phone number makes a new account each time, so tests share no people.
        params.put("phone", UUID.randomUUID().toString());
        LoginModel login = call((repository, callback) -> repository.login(params, callback));
        FastData.setToken(login.getData().getToken());
    }

    /** Adds a person for the signed-in user; answers the new id. */
    public static String addPerson(String nickname, int sex, int height, String birth) {
        Map<String, String> params = new HashMap<>();
        params.put("token", FastData.getToken());
        params.put("nickname", nickname);
        params.put("sex", sex + "");
        params.put("height", height + "");
        params.put("birth", birth);
        call((repository, callback) -> repository.addInfo(params, callback));
        UserListBean list = call((repository, callback) -> repository.infoList(params, callback));
        List<UserListBean.DataBean> people = list.getData();
        // The new id is taken as the last entry of the refreshed list; an empty list throws
        // IndexOutOfBoundsException here.
        return people.get(people.size() - 1).getId() + "";
    }

    /** The next activity the app started, once it has. */
    public static Intent nextStarted() {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call answers the next
        // intent not yet taken.
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }
}
