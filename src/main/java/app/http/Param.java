/*
 * Holds one form field name and value; HttpClient's request builders read both fields directly.
 */
package app.http;

public class Param {

    String name;
    String value;

    public Param() {
    }

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
