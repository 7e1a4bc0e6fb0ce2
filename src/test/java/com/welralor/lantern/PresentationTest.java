/*
 * Checks what the client shows once the mod loads: the item models wrapped at bake time, the
 * creative tab and its members, sub-item lists and tooltips, and the language file's names. load()
 * builds a client host with the mod but no world. The model test also loads the world and logs in,
 * so the wrapped models are asked about the player's held stack.
 */
package com.welralor.lantern;

import static org.junit.Assert.*;

import com.welralor.lantern.models.ModelFlashlightOff;
import com.welralor.lantern.models.ModelFlashlightOn;
import com.welralor.lantern.models.ModelLanternOff;
import com.welralor.lantern.models.ModelLanternOn;

import host.Launcher;

import java.util.*;

import javax.vecmath.Matrix4f;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.RegistrySimple;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.IPerspectiveAwareModel;
import net.minecraftforge.client.model.ISmartItemModel;
import net.minecraftforge.client.model.PlainBakedModel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Creative tab, names, tooltips, and the held-item models. */
public class PresentationTest {
	@Rule
	public TemporaryFolder run = new TemporaryFolder();

	private Launcher load() {
		Launcher host = new Launcher(Side.CLIENT, run.getRoot());
		host.loadMod(Lantern.class.getName());
		return host;
	}

	@Test
	public void bakedModelsAreWrappedAndEveryViewKeepsItsMatrix() {
		Launcher host = load();
		host.loadWorld();
		host.login();
		ModelResourceLocation[] locations = { ModelLanternOff.modelLanternOff, ModelLanternOn.modelLanternOn, ModelFlashlightOff.modelFlashlightOff, ModelFlashlightOn.modelFlashlightOn };
		Class<?>[] wrappers = { ModelLanternOff.class, ModelLanternOn.class, ModelFlashlightOff.class, ModelFlashlightOn.class };
		// Five baked models are registered; the oil's stays a PlainBakedModel, and only the other
		// four are wrapped.
		assertEquals(5, host.modelRegistry.entries.size());
		assertEquals(PlainBakedModel.class, host.modelRegistry.func_82594_a(new ModelResourceLocation("Lantern:LanternOil", "inventory")).getClass());
		EntityPlayerSP self = host.client.field_71439_g;
		// empty hand, then swinging with the item that gets the arm's second pass
		for (ItemStack held : new ItemStack[] { null, new ItemStack(Lantern.LanternOff), new ItemStack(Lantern.FlashlightOff) }) {
			// Each case puts the stack in the selected slot and sets the swing flag only when
			// something is held.
			self.field_71071_by.func_70299_a(self.field_71071_by.field_70461_c, held);
			self.field_82175_bq = held != null;
			for (int i = 0; i < 4; i++) {
				IBakedModel model = host.modelRegistry.func_82594_a(locations[i]);
				assertEquals(wrappers[i], model.getClass());
				// Whatever is held, the wrapper gives a perspective model whose GUI view is the
				// plain model at the same location.
				IPerspectiveAwareModel smart = (IPerspectiveAwareModel) ((ISmartItemModel) model).handleItemState(held);
				PlainBakedModel baked = (PlainBakedModel) smart.handlePerspective(TransformType.GUI).getLeft();
				assertEquals(locations[i].toString(), baked.location);
				// Every transform type returns that same plain model, paired with the matrix it
				// stores for that type.
				for (TransformType type : TransformType.values()) {
					Pair<?, Matrix4f> view = smart.handlePerspective(type);
					assertSame(baked, view.getLeft());
					assertSame(baked.matrices.get(type), view.getRight());
				}
			}
		}
		RegistrySimple<ModelResourceLocation, IBakedModel> none = new RegistrySimple<>();
		// A bake event posted with an empty registry must leave it empty.
		MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(none));
		assertTrue(none.entries.isEmpty());
	}

	@Test
	public void tabListsEmptyAndFullLightsTooltipsNameFuelAndLangNamesAll() {
		load();
		assertEquals("Lanterns and Flashlights Mod", Lantern.LanternTab.func_78024_c());
		// The tab's icon is the oil item, and the lit items belong to no tab.
		assertSame(GameRegistry.ITEMS.get("LanternOil"), Lantern.LanternTab.func_78016_d());
		assertSame(Lantern.LanternTab, Lantern.LanternOff.tab);
		assertSame(Lantern.LanternTab, Lantern.LanternOil.tab);
		assertSame(Lantern.LanternTab, Lantern.FlashlightOff.tab);
		assertNull(Lantern.LanternOn.tab);
		assertNull(Lantern.FlashlightOn.tab);
		// With capacities of 10 minutes a full stack holds 10 * 60 = 600, the value assertVariants
		// checks.
		Lantern.LanternFuelCapacity = 10;
		Lantern.FlashlightPowerCapacity = 10;
		String lanternFuel = "Fuel source: " + EnumChatFormatting.RED + "Lantern Oil";
		assertVariants(GameRegistry.ITEMS.get("LanternOff"), GameRegistry.ITEMS.get("LanternOn"), "Lantern.Oil", lanternFuel);
		assertVariants(Lantern.FlashlightOff, Lantern.FlashlightOn, "Lantern.Power", "Energy source: " + EnumChatFormatting.RED + "Redstone Block");

		// read as the game does: key=value split at the first '=', keys may hold spaces
		Map<String, String> lang = new HashMap<>();
		Scanner in = new Scanner(getClass().getResourceAsStream("/assets/lantern/lang/en_US.lang"), "UTF-8");
		while (in.hasNextLine()) {
			// A limit of 2 keeps any later '=' in the value; lines without '=' are skipped, and a
			// repeated key keeps its last value.
			String[] entry = in.nextLine().split("=", 2);
			if (entry.length == 2) {
				lang.put(entry[0], entry[1]);
			}
		}
		in.close();
		// Expected keys: the tab label under itemGroup, the switch key's description and category,
		// and a .name key for each registered block and item.
		Set<String> keys = new HashSet<>(Arrays.asList("itemGroup." + Lantern.LanternTab.func_78024_c(), ClientProxy.switchKey.description, ClientProxy.switchKey.category));
		for (Block block : GameRegistry.BLOCKS.values()) {
			keys.add(block.getUnlocalizedName() + ".name");
		}
		for (Item item : GameRegistry.ITEMS.values()) {
			keys.add(item.getUnlocalizedName() + ".name");
		}
		// The file must hold exactly these keys, none missing and none extra, and no key may map
		// to an empty value.
		assertEquals(keys, lang.keySet());
		assertFalse(lang.containsValue(""));
	}

	/** The unlit item lists an untagged and a full stack; both items' tooltips name the fuel. */
	private void assertVariants(Item off, Item on, String key, String tooltip) {
		List<ItemStack> stacks = new ArrayList<>();
		off.func_150895_a(off, Lantern.LanternTab, stacks);
		assertEquals(2, stacks.size());
		assertSame(off, stacks.get(1).func_77973_b());
		assertFalse(stacks.get(0).func_77942_o());
		assertEquals(600, stacks.get(1).func_77978_p().func_74762_e(key));
		for (Item item : new Item[] { off, on }) {
			List<String> lines = new ArrayList<>();
			// Both the unlit and the lit item give the full stack a tooltip of just the fuel line,
			// with no player and the advanced flag off.
			item.func_77624_a(stacks.get(1), null, lines, false);
			assertEquals(Arrays.asList(tooltip), lines);
		}
	}
}
