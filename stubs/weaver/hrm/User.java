// Stand-in for the host platform's weaver.hrm.User: holds the user id.
package weaver.hrm;

public class User {
    private final int uid;

    public User(int uid) {
        this.uid = uid;
    }
}
