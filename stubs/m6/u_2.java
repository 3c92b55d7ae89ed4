// Stand-in for Firebase Realtime Database's RepoManager.
package m6;

public class u_2 {
    /** createRepo. */
    public static l_2 a(f_2 config, t_2 repoInfo, h6.e_2 database) {
        return new l_2(repoInfo);
    }
}
