package cn.quadavan.customer.custom;

/**
 * A province (level 1), city (2) or district (3) of the region list, with its code and its
 * parent's code; it shows as its name.
 */
public class PCDItem {
    private final String code;
    private final String name;
    private final int level;
    private final String parentCode;

    public PCDItem(String code, String name, int level, String parentCode) {
        this.code = code;
        this.name = name;
        this.level = level;
        this.parentCode = parentCode;
    }

    public String getCode() { return code; }
    public String getName() { return name; }
    public int getLevel() { return level; }
    public String getParentCode() { return parentCode; }

    @Override
    public String toString() {
        return name;
    }
}
