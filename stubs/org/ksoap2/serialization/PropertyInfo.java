/*
 * Stand-in for ksoap2-android's PropertyInfo (ksoap2-android is not served by the registries here):
 * one named value of a request, written as a child element of it.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    String name;
    Object value;
    Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
