/*
 * Serializable puzzle record; the MiYu detail binding reads only its title field for display.
 */
package com.fenriro.cyzd.bean;

import java.io.Serializable;

public class CaiChengYuZiMiBean implements Serializable {
    public String id;
    public String title;
    public String answer;
    public String typeId;
    public boolean isPass;

    public String typeName;
    public String position;

}
