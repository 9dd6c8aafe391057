package app.custom.widget;

// Empty marker interface
public interface CheckableMarker {
}
