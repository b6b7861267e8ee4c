/*
 * Callback through which a login request hands back its LoginResponse; PhoneNumberFragment
 * implements it to react to the backend login.
 */
package com.dravedor.amwagagent.Login.Core.Listeners;

import com.dravedor.amwagagent.Login.Core.Responses.LoginResponse;

public interface LoginListener {
    public void isLoggedIn(LoginResponse loginResponse);
}
