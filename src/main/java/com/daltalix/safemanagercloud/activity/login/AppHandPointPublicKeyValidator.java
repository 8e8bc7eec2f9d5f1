package com.daltalix.safemanagercloud.activity.login;

import com.daltalix.safemanagercloud.entitle.PublicKeyDto;

import io.reactivex.functions.Function;

/**
 * A stateless mapping step. It hands the key to AppHandPointLoginActivity.checkPublicKey and then
 * passes it on unchanged. Anything that call throws becomes a stream error.
 */
public final class AppHandPointPublicKeyValidator implements Function<PublicKeyDto, PublicKeyDto> {
    public static final AppHandPointPublicKeyValidator instance = new AppHandPointPublicKeyValidator();

    private AppHandPointPublicKeyValidator() {
    }

    @Override
    public PublicKeyDto apply(PublicKeyDto publicKeyDto) throws Exception {
        AppHandPointLoginActivity.checkPublicKey(publicKeyDto);
        return publicKeyDto;
    }
}
