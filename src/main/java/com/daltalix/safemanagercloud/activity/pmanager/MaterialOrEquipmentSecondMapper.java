package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EquipmentOrMaterialDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class MaterialOrEquipmentSecondMapper implements Function<EquipmentOrMaterialDto, EquipmentOrMaterialDto> {
    public static final MaterialOrEquipmentSecondMapper INSTANCE = new MaterialOrEquipmentSecondMapper();

    private MaterialOrEquipmentSecondMapper() { }

    @Override
    public EquipmentOrMaterialDto apply(EquipmentOrMaterialDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}
