// Stand-in for Firebase's events Subscriber (not served), as Firebase In-App Messaging's graph binds it: given to its module by the app.
package ids;

public interface IdGenerator {
}
