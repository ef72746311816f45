package adapters;

// The screen that takes a pick from the point grid (Activity_Point_Select).
public interface PointSelectListener {
}
