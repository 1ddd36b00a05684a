/*
 * Checks that command C4005 with a checkGoodsId opens the return's detail screen, fills it from
 * the getReturnDetail reply, and sends the same id to the backend. BackendRule serves a canned
 * reply for each path and records every request it receives. AppHost writes the text of a screen
 * it shows into the shown buffer, and the assertions read that buffer. The order matters: the
 * reply is set, the command is routed, the started intent is shown, and only then are the printed
 * text and the recorded request checked.
 */
package com.soltatro.library.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.soltatro.library.command.navigation.CommandRouter;
import com.soltatro.library.ui.goods.activity.ReturnMaterialDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * A return of materials, opened by the command C4005: the return of that id loads, with its state and its goods.
 */
@RunWith(AppStart.Runner.class)
public class ReturnMaterialDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Everything AppHost prints lands here, and the assertions search it as one string.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theCommandOpensTheReturnWithItsStateAndGoods() throws Exception {
        backend.reply("/v1/artisan/material/inventory/getReturnDetail", "{\"code\":\"00000000\",\"data\":{"
                + "\"stateName\":\"待商家确认\",\"goodsList\":[{\"goodsName\":\"PPR水管\",\"unitName\":\"根\",\"returnCount\":3}]}}");
        // A bare activity that has been set up serves only as the context the router starts from,
        // so its shadow can hand back the intent the router started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommandRouter.route(from, "C4005", "{\"checkGoodsId\":\"cg-9\"}");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ReturnMaterialDetailsActivity.class.getName(), next.getComponent().getClassName());

        host.show(next);
        // "清点数量3根" has to be built from returnCount 3 and unitName 根 in the reply, so this checks
        // that both fields are read, not only goodsName.
        assertTrue(shown.toString(), shown.toString().contains("待商家确认") && shown.toString().contains("PPR水管")
                && shown.toString().contains("清点数量3根"));
        // Keeps the body of the last request whose path ends with /getReturnDetail; spaces are
        // removed so the match holds whatever spacing the JSON writer uses.
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getReturnDetail")) sent = recorded.body.replace(" ", "");
        }
        assertTrue(sent, sent.contains("\"checkGoodsId\":\"cg-9\""));
    }
}
