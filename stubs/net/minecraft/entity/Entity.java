// Stand-in for the game's net.minecraft.entity.Entity, written from the mod's callers; not the game's code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/** Something in a world with a position and a look; constructing one posts EntityConstructing. */
public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	/** degrees: yaw 0 looks south (+z), 90 west; pitch 90 looks down */
	public float yaw, pitch;
	private final Map<String, IExtendedEntityProperties> properties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		this.field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public void registerExtendedProperties(String name, IExtendedEntityProperties props) {
		properties.put(name, props);
		props.init(this, field_70170_p);
	}

	/** the attached object, or null */
	public IExtendedEntityProperties getExtendedProperties(String name) {
		return properties.get(name);
	}

	/** the look direction */
	public Vec3 func_70040_Z() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vec3(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	/** the eye height above the feet */
	public float func_70047_e() {
		return 0;
	}
}
