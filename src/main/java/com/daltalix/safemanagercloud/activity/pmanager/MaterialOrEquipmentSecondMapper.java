package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EquipmentOrMaterialDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: AppYingjiMaterialOrEquipmentActivity.processSecondResult runs on the value,
 * then the same instance continues. Thrown exceptions become onError.
 */
public final class MaterialOrEquipmentSecondMapper implements Function<EquipmentOrMaterialDto, EquipmentOrMaterialDto> {
    public static final MaterialOrEquipmentSecondMapper INSTANCE = new MaterialOrEquipmentSecondMapper();

    private MaterialOrEquipmentSecondMapper() { }

    @Override
    public EquipmentOrMaterialDto apply(EquipmentOrMaterialDto v) throws Exception {
        AppYingjiMaterialOrEquipmentActivity.processSecondResult(v); return v;
    }
}
