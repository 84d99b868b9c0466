package com.ixrolio.fswitch;

/**
 * Test input: with this class on the class path the Device Manager is a build that asks for a
 * login at start (DM.isLoginRequired), so the tests meet its login as such a build's users do.
 */
public class LoginDialogPlaceHolder {
}
