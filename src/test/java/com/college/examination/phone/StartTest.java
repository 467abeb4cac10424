/*
 * Robolectric tests of the entry screens. The splash screen hands off to login when nobody is
 * signed in. Login shows the agreement dialog on the first open only, which the second test proves
 * by opening login twice.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.college.examination.phone.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AgreementDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void splashOpensLoginWithoutASignIn() throws Exception {
        open(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginShowsTheAgreementOnTheFirstStartOnly() {
        LoginActivity first = open(LoginActivity.class);
        // The first open must pop the agreement dialog, and the login binding must be built
        // underneath it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        assertNotNull(first.binding.includeLoginAKey.tvLogin);
        dialog.dismiss();
        // Resetting clears the shadow's record of dialogs. The null check after the second open
        // therefore proves that no new dialog appeared, rather than finding the dismissed one.
        ShadowDialog.reset();

        open(LoginActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
