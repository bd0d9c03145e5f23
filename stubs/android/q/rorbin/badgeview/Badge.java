// Stand-in for q.rorbin.badgeview.Badge (the BadgeView library is not served). The app only
// declares a field of this type and calls none of its members.
package q.rorbin.badgeview;

public interface Badge {
}
