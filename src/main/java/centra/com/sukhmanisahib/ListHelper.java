/*
 * Holds one numbered salok and astpadi pair built by AppConstants.
 */
package centra.com.sukhmanisahib;

class ListHelper {
    public int index;
    public String salok;
    public String astpadi;

public ListHelper(int index, String salok,String astpadi){
    this.index=index;
    this.salok=salok;
    this.astpadi=astpadi;
}
}
