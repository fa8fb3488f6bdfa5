package com.gigya.android.sdk.account.models;

/**
 * Stand-in for the Gigya Android SDK's account Profile (see com.gigya.android.sdk.Gigya), read
 * from the "profile" object of an account.
 */
public class Profile {

    private Integer age;
    private Integer birthDay;
    private Integer birthMonth;
    private Integer birthYear;
    private String email;
    private String firstName;
    private String lastName;
    private String country;

    public Integer getAge() {
        return age;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }
}
