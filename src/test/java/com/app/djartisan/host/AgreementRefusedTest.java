/*
 * Starts the app with a user who taps "不同意" on the agreement screen. It checks that the chain
 * stops after the launcher and the agreement screen, that the agreement screen finishes, and that
 * the agreement is not stored as accepted.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soltatro.framework.cache.CacheManager2;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * The agreement gate at the start: a user who refuses the agreement ("不同意") goes no further, and the agreement is
 * asked again at the next start.
 */
@RunWith(AppStart.Runner.class)
public class AgreementRefusedTest {

    @Test
    public void refusingTheAgreementEndsTheStartAtTheGate() {
        AppHost host = new AppHost(System.out);
        host.onScreen("OpenAccessActivity", gate -> host.tap(gate, "不同意"));
        List<String> names = new ArrayList<>();
        // start(6) allows up to six screens, but only two are reached because nothing further is
        // started after the refusal.
        for (Activity screen : host.start(6)) {
            names.add(screen.getClass().getSimpleName());
        }

        assertEquals("[TaskRootActivity, OpenAccessActivity]", names.toString());
        assertTrue(host.screens.get(1).isFinishing());
        assertFalse(CacheManager2.getInstance().isAgreementAccepted());
    }
}
