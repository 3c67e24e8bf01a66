package app.duplicates

class AdErrorListener : d.e.b.a.a.c_2()
{
    /**
     * Ad load errors are ignored; nothing retries or reports them.
     */
    override fun c(errorCode: d.e.b.a.a.m) {
        
    }
}
