package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EquipmentOrMaterialDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: AppYingjiMaterialOrEquipmentActivity.processFirstResult runs first, then the
 * same object continues downstream. Any exception becomes onError.
 */
public final class MaterialOrEquipmentFirstMapper implements Function<EquipmentOrMaterialDto, EquipmentOrMaterialDto> {
    public static final MaterialOrEquipmentFirstMapper INSTANCE = new MaterialOrEquipmentFirstMapper();

    private MaterialOrEquipmentFirstMapper() { }

    @Override
    public EquipmentOrMaterialDto apply(EquipmentOrMaterialDto v) throws Exception {
        AppYingjiMaterialOrEquipmentActivity.processFirstResult(v); return v;
    }
}
