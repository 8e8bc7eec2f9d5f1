package com.daltalix.safemanagercloud.activity.login;

import com.daltalix.safemanagercloud.entitle.PublicKeyDto;

import io.reactivex.functions.Function;

/**
 * A stateless pass-through that first hands the key to LoginActivity.checkPublicKey. An exception
 * from that call ends the stream with an error.
 */
public final class LoginPublicKeyValidator implements Function<PublicKeyDto, PublicKeyDto> {
    public static final LoginPublicKeyValidator instance = new LoginPublicKeyValidator();

    private LoginPublicKeyValidator() {
    }

    @Override
    public PublicKeyDto apply(PublicKeyDto publicKeyDto) throws Exception {
        LoginActivity.checkPublicKey(publicKeyDto);
        return publicKeyDto;
    }
}
