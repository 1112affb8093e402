/*
 * Robolectric tests of how service calls report server replies. call wraps a request in an
 * OnLoadListener and blocks on a CompletableFuture until success or fail hands over a map. The
 * checks show that JSON arrives as HashMap, ArrayList and scalar values, and that a reply with a
 * non-zero code still reaches success. Only a failed connection reaches fail.
 */
package com.by.yuquan.app.service;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {

    /**
     * Completes with "success" or "fail" and the map handed over.
     */
    private static Object[] call(java.util.function.Consumer<OnLoadListener<HashMap>> request) throws Exception {
        CompletableFuture<Object[]> result = new CompletableFuture<>();
        request.accept(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                result.complete(new Object[]{"success", map});
            }

            @Override
            public void fail(HashMap map) {
                result.complete(new Object[]{"fail", map});
            }
        });
        // The wait is capped at ten seconds, so a listener that never fires makes get throw
        // TimeoutException instead of hanging. complete keeps only the first outcome.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void replyBecomesMapsListsAndScalarsWithTheirJsonText() throws Exception {
        Object[] reply = call(l -> ConfigService.getInstance(RuntimeEnvironment.getApplication()).getHotWords(l));
        assertEquals("success", reply[0]);
        HashMap map = (HashMap) reply[1];
        // String.valueOf lets the check pass whether code arrives as a number or as text.
        assertEquals("0", String.valueOf(map.get("code")));
        assertTrue(map.get("data") instanceof ArrayList);
        HashMap user = (HashMap) ((HashMap) call(l -> MySelfService.getInstance(RuntimeEnvironment.getApplication()).getUserInfo(l))[1]).get("data");
        assertEquals("小鱼", user.get("nickname"));
    }

    @Test
    public void nonZeroCodeStillSucceedsAndAnUnreachableServerFails() throws Exception {
        String base = Url.getInstance().BASEURL;
        // A path the stub server does not serve produces a 404 reply, and the service still passes
        // it to success with code 404.
        Url.getInstance().BASEURL = base + "/no-such";
        Object[] reply = call(l -> MySelfService.getInstance(RuntimeEnvironment.getApplication()).getUserInfo(l));
        assertEquals("success", reply[0]);
        assertEquals("404", String.valueOf(((HashMap) reply[1]).get("code")));

        // Nothing is expected to listen on loopback port 1, so the connection fails and the
        // listener's fail is called.
        Url.getInstance().BASEURL = "http://127.0.0.1:1";
        assertEquals("fail", call(l -> MySelfService.getInstance(RuntimeEnvironment.getApplication()).getUserInfo(l))[0]);
        // BASEURL is put back so that later calls in the run reach the stub server again.
        Url.getInstance().BASEURL = base;
    }
}
