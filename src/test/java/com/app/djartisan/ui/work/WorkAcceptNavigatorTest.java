package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Opening a work item's node by its job type, from all items of the work order (WorkOrderFlow): a design node opens
 * nothing and says it is handed in on the PC. (The other job types: the tests of the screens they open.)
 */
@RunWith(AppStart.Runner.class)
public class WorkAcceptNavigatorTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aDesignNodeIsHandedInOnThePc() throws Exception {
        assertNull(WorkOrderFlow.node(new AppHost(new PrintStream(new ByteArrayOutputStream())), backend, 3, 0));
        assertEquals("需要上传的设计图请去工匠PC端上传！", ShadowToast.getTextOfLatestToast());
    }
}
