package com.lc.testjz;

import com.lc.testjz.util.MySpUtils;
import com.lc.testjz.view.dialog.DialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the app's tests: each test runs against a fresh backend stand-in, with the privacy
 * dialog agreed to, logged out. Seeded members: 1 (13800000001 / 123456), 2 (13800000002 / 123456,
 * no real name), 3 (13800000003 / 654321, WeChat unionid wx_union_demo); none is VIP.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("testjz.host", server.host());
        MySpUtils.setAgree(true);
        // SPStaticUtils keeps its preferences across tests: each test starts logged out.
        MySpUtils.setUid("");
    }

    @After
    public void stopServer() {
        // a loading dialog left open would break the next test's first one
        DialogUtils.dismissLoadingDialog();
        server.stop();
    }

    /** Logs in as a seeded member the way the app keeps a login: its uid in MySpUtils. */
    protected void login(String uid) {
        MySpUtils.setUid(uid);
    }
}
