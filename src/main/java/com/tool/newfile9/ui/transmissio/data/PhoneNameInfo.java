/*
 * Holds a contact's name and phone number, set once in the constructor and read through getters.
 */
package com.tool.newfile9.ui.transmissio.data;

public class PhoneNameInfo {
    private String name;
    private String phoneNumber;

    public PhoneNameInfo(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
