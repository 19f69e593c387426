/*
 * Exposes a fixed public static array of four integer ids.
 */
package resources;

public abstract class ResourceIds {
   public static final int[] ids = new int[]{ 2130771968, 2130771969, 2130771970, 2130771971 };
}
