/*
 * Defines four business modes, each with a display name and its own integer code. The static
 * lookups match by code or by name, return null when nothing matches, and getName(int) returns an
 * empty string in that case.
 */
package cn.quadavan.customer.enums;

public enum BMOD {
    TAXI("市内快车", 1),
    RANGED("长途网约车", 2),
    EXPRESS("速运服务", 3),
    CHARTER("包车服务", 4);

    private String name;
    /**
     * Custom code used by the lookups; it differs from Enum.ordinal(), e.g. TAXI has code 1 but
     * declaration position 0.
     */
    private int ordinal;

    BMOD(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static String getName(int ordinal) {
        BMOD ot = getBMOD(ordinal);
        return ot == null ? "" : ot.getName();
    }

    public static BMOD getBMOD(int ordinal) {
        for (BMOD c : BMOD.values()) {
            if (c.getOrdinal() == ordinal) {
                return c;
            }
        }
        return null;
    }

    public static BMOD getBMOD(String name) {
        for (BMOD c : BMOD.values()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getOrdinal() {
        return ordinal;
    }
}
