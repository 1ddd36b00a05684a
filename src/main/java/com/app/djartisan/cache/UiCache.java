/*
 * Saves and reads page state through the inherited save, get and getList of a base cache named
 * "uiCache". It holds a water diagram, a confirmed address and an inventory materials list for
 * each house id, plus one shared SendHouseBean. Each getter decodes with a TypeToken that matches
 * the type its saver wrote.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.design.ConfirmAddressCacheBean;
import com.soltatro.framework.network.bean.house.CacheWaterDiagramBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UiCache extends BaseCache {
    private static UiCache instance;

    public static UiCache getInstance() {
        if (instance == null) {
            instance = new UiCache();
        }
        return instance;
    }


    private UiCache() {
        super("uiCache");
    }


    public void saveWaterDiagram(String houseId,CacheWaterDiagramBean bean){
        // The key is the prefix plus the house id, e.g. house "12" gives "WaterDiagram12"; each
        // kind of entry uses its own prefix.
        save("WaterDiagram"+houseId,bean);
    }


    public CacheWaterDiagramBean getWaterDiagram(String houseId){
        return get("WaterDiagram"+houseId, new TypeToken<CacheWaterDiagramBean>() {}.getType());
    }


    public void saveConfirmAddress(String houseId,ConfirmAddressCacheBean bean){
        save("ConfirmAddressCacheBean"+houseId,bean);
    }


    public ConfirmAddressCacheBean getConfirmAddress(String houseId){
        return get("ConfirmAddressCacheBean"+houseId, new TypeToken<ConfirmAddressCacheBean>() {}.getType());
    }


    public void saveHouseBean( SendHouseBean houseBean){
        // Uses one fixed key, so each save replaces the previous house bean whichever house it
        // belongs to.
        save("houseBean",houseBean);
    }

    public SendHouseBean getHouseBean(){
        return get("houseBean", new TypeToken<SendHouseBean>() {}.getType());
    }



    public void saveInventoryMaterials(String houseId,List<InventoryMaterialsBean> list){
        save("InventoryMaterial"+houseId,list);
    }

    public List<InventoryMaterialsBean> getInventoryMaterials(String houseId){
        // getList is used because the stored value is a list, decoded as InventoryMaterialsBean
        // items.
        return getList("InventoryMaterial"+houseId, new TypeToken<List<InventoryMaterialsBean>>() {}.getType());
    }


}
