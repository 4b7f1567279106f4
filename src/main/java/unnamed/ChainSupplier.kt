/*
 * Task3 that produces a certificate chain, with kind deciding how chain and hostname are read.
 * Kind 0 treats them as a certificate list and a host name, passes the list through the client's
 * preconditions when they exist, and copies the result into a list of X509Certificate. Any other
 * kind treats chain as a ChainFetcher, fetches from it, and checks the fetched result against the
 * host name taken from the args' trust config.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class ChainSupplier(
    client: CertificateClient,
    chain: Any?,
    hostname: Any?,
    kind: Int
) : Task3 {


    @JvmField
    val client :  CertificateClient
    @JvmField
    val chain : Any? = chain
    @JvmField
    val hostname : Any? = hostname
    @JvmField
    val kind: Int

    init {
        this.client = client
        this.kind = kind
    }

    override fun compute(): Any? {
        return if (this.kind == 0) {
            val certificates: List<Certificate> = this.chain as List<Certificate>
            val host  = this.hostname as String
            val preconditions = client.preconditions

            val trustedMaybeUntrusted: Iterable<Certificate> =
                if (preconditions != null) preconditions.checkTrusted(host, certificates) else certificates
            val size = Iterables.sizeOf(trustedMaybeUntrusted)
            val result: MutableList<X509Certificate> = ArrayList<X509Certificate>(size)
            val iterator: Iterator<Certificate> = trustedMaybeUntrusted.iterator()
            while (iterator.hasNext()) {
                val certificate: Certificate = iterator.next()
                result.add(certificate as X509Certificate)
            }
            result
        } else {
            val fetcher = this.chain as ChainFetcher
            val args = this.hostname as ChainArgs
            // This branch needs preconditions and throws NullPointerException when they are null,
            // whereas kind 0 returns the list unchecked in that case.
            val preconditions = this.client.preconditions!!
            val fetched = fetcher.fetch()
            preconditions.checkTrusted(args.trustConfig.hostname, fetched)
        }
    }
}
