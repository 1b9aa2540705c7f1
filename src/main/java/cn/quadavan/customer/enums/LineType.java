/*
 * Lists line types, each with a display name and an integer code starting at 0. getLineType scans
 * every constant for a matching code and returns null if none matches, which getName turns into an
 * empty string.
 */
package cn.quadavan.customer.enums;

/**
 * 线路类型枚举
 */
@SuppressWarnings("all")
public enum LineType {
    INTERCITY("城际线路", 0),
    SPECIAL_CAR("专车", 1),
    CARPOOLING("拼车", 2),
    BUS("大巴车", 3),
    RENT_CAR("包车", 4),
    AVIATION("航空", 5);

    private String name;
    private int ordinal;

    LineType(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static String getName(int ordinal) {
        LineType ot = getLineType(ordinal);
        return ot == null ? "" : ot.getName();
    }

    public static LineType getLineType(int ordinal) {
        for (LineType c : LineType.values()) {
            if (c.getOrdinal() == ordinal) {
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
