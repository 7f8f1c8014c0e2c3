/*
 * Covers two things screens rely on. The app's factory builds only the view model classes it maps
 * and throws IllegalArgumentException for any other. A DialogWalletBinding inflated in a
 * Robolectric activity redraws its balance texts when its CocosGameViewModel's observable fields
 * change. The binding must be given its view model and executed before the first check, and the
 * main looper idled after the sets, because data binding posts its rebinds rather than running
 * them at once.
 */
package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.cocos.databinding.DialogWalletBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.di.provider.ViewModelFactory;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's ViewModelFactory, and a binding class rebinding when its view model's observables change. */
public class ViewModelBindingTest extends BaseAppTest {

    @Test
    public void factoryCreatesMappedViewModelsOnly() {
        ViewModelFactory factory = app().getViewModelFactory();
        assertEquals(InviteViewModel.class, factory.create(InviteViewModel.class).getClass());
        try {
            factory.create(NoViewModel.class);
            // Reached only if create returns; the empty catch below is the passing path.
            fail("NoViewModel is not in the map");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void bindingFollowsItsObservables() {
        CocosGameViewModel viewModel = app().getViewModelFactory().create(CocosGameViewModel.class);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogWalletBinding binding = DialogWalletBinding.inflate(LayoutInflater.from(activity));
        binding.setViewmodel(viewModel);
        binding.executePendingBindings();
        // A fresh view model's balance shows as 0 before any set.
        assertEquals("0", binding.joyBalance.getText().toString());

        viewModel.mJoyBalance.set(1999);
        viewModel.mCashObservable.set(12345);
        shadowOf(Looper.getMainLooper()).idle();
        // 1999 shows as 1.9K, cut off rather than rounded up to 2.0K.
        assertEquals("1.9K", binding.joyBalance.getText().toString());
        // The expected text comes from NumberFormatUtils and the cny_formatter string, so this
        // checks that 12345 reaches the cash text, not the digits of the format.
        assertEquals(activity.getString(com.evlaza.cocos.R.string.cny_formatter, NumberFormatUtils.formatCoinsCompact(12345)),
                binding.cashBalance.getText().toString());
    }
}
