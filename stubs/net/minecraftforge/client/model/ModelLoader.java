// Forge stand-in.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
    {
        // Throws on a missing model file; Forge instead logs it later.
        if(ModelLoader.class.getResource("/assets/" + model.toString().split("#")[0].replace(":", "/models/item/") + ".json") == null) throw new IllegalStateException("Missing item model " + model);
        MODELS.put(item, model);
    }
}
