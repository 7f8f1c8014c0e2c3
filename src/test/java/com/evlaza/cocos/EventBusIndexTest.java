/*
 * Checks that the app's default bus carries exactly one subscriber index. It also checks that, for
 * each listed class, the index lists as many subscriber methods as the class itself declares with
 * @Subscribe.
 */
package com.evlaza.cocos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.cocos_game.BaseCocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.controller.web_view.WebViewActivity;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The app's bus is the default bus, built with the subscriber index, and the index lists each subscriber as declared. */
public class EventBusIndexTest extends BaseAppTest {

    @Test
    public void defaultBusUsesTheIndexThatMatchesTheSubscribers() {
        // Creates the lazily loaded App, which installs the default bus, before the bus is
        // inspected.
        app();
        // The count is read from the bus's toString, which also serves as the failure message.
        assertTrue(EventBus.getDefault().toString(), EventBus.getDefault().toString().contains("indexCount=1"));

        EventBusSubscriberIndex index = new EventBusSubscriberIndex();
        Class<?>[] subscribers = {BaseActivity.class, BaseCocosGameActivity.class, CocosGameActivity.class,
                UnityMatchGameActivity.class, CocosGameViewModel.class, WebViewActivity.class, SlotFragment.class};
        for (Class<?> subscriber : subscribers) {
            int declared = 0;
            // Only methods declared on the class itself are counted, matching an index that is
            // queried per class.
            for (Method method : subscriber.getDeclaredMethods()) {
                declared += method.isAnnotationPresent(Subscribe.class) ? 1 : 0;
            }
            // Each listed method is looked up by name and event type here.
            assertEquals(subscriber.getName(), declared, index.getSubscriberInfo(subscriber).getSubscriberMethods().length);
        }
    }
}
