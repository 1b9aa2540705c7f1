/*
 * Lists change-order states, each with a display name and a numeric code from 1 to 3, separate
 * from the built-in ordinal() of 0 to 2. The static lookups map a code back to a constant or to
 * its name.
 */
package cn.quadavan.module_travel.bean;

public enum ChangeOrderStatus {

    CREATE("已创建",1),
    SUCCESS("补单成功",2),
    CANCEL("已取消",3);

    private String name;
    private int ordinal;

    ChangeOrderStatus(String name, int ordinal){
        this.name = name;
        this.ordinal = ordinal;
    }

    public int getOrdinal(){
        return ordinal;
    }

    public String getName(){
        return name;
    }

    /**
     * Scans values() linearly, comparing the custom code. For example, 2 yields SUCCESS, while 0
     * or 4 yields null, which getName(int) turns into an empty string.
     */
    public static ChangeOrderStatus getChangeOrderStatus(int ordinal){
        for (ChangeOrderStatus changeOrderStatus : ChangeOrderStatus.values()){
            if (changeOrderStatus.getOrdinal() == ordinal){
                return changeOrderStatus;
            }
        }
        return null;
    }

    public static String getName(int ordinal){
        ChangeOrderStatus changeOrderStatus = getChangeOrderStatus(ordinal);
        return  changeOrderStatus ==null ?
                "" : changeOrderStatus.getName();

    }
}
