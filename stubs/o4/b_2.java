// Compile-only stand-in for a Facebook SDK internal (not served): AccessToken.
package o4;

import java.util.Date;
import java.util.Set;

public class b_2 {
    public static Date n;

    public String g;
    public String j;
    public String k;
    public Set c;
    public Set d;
    public Set f;
    public Object h;
    public Date b;
    public Date l;
    public String m;

    /**
     * The lastRefresh argument is dropped here, unlike the SDK's AccessToken, which stores it.
     */
    public b_2(String token, String applicationId, String userId, Set permissions, Set declinedPermissions, Set expiredPermissions, Object source, Date expires, Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        this.g = token;
        this.j = applicationId;
        this.k = userId;
        this.c = permissions;
        this.d = declinedPermissions;
        this.f = expiredPermissions;
        this.h = source;
        this.b = expires;
        this.l = dataAccessExpirationTime;
        this.m = graphDomain;
    }
}
