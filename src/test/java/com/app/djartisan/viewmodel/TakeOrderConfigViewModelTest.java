/*
 * Primes both the receive locations and the order configs with empty lists, loads the view model,
 * and waits for its error. The address stays null and the error code is 00009999. The last path
 * requested is the config query, so an empty location list did not stop the configs from being
 * asked for.
 */
package com.app.djartisan.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

/**
 * The order-taking settings' loading rule (their screen's test shows both loaded): with no receive locations the
 * configs are still loaded, and no config at all is an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakeOrderConfigViewModelTest {

    private static final String LOCATIONS = "/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/getArtisanReceiveLocation";
    private static final String CONFIGS = "/v1/artisan/decorate/dispatch/setting/artisanOrder/queryArtisanOrderConfigList";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void noLocationsStillLoadsConfigsAndNoConfigsIsAnError() throws Exception {
        backend.reply(LOCATIONS, "{\"code\":\"00000000\",\"data\":{\"list\":[]}}");
        backend.reply(CONFIGS, "{\"code\":\"00000000\",\"data\":{\"list\":[]}}");
        TakeOrderConfigViewModel vm = new TakeOrderConfigViewModel();
        vm.loadData();
        // Polls until the view model's error LiveData holds a value, since the load finishes after
        // loadData returns.
        BackendRule.await(() -> vm.getUiError().getValue() != null);

        assertNull(vm.getAddressLD().getValue());
        assertEquals("00009999", vm.getUiError().getValue().getCode());
        assertEquals(CONFIGS, backend.paths().get(backend.paths().size() - 1));
    }
}
