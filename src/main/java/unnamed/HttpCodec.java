/*
 * Declares operations for writing an HTTP request and reading its response, plus access to the
 * connection, cancellation and a reuse check; no call order is enforced here.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpCodec {
  RequestBodySink createRequestBody(Request2 request, long contentLength) throws ProtocolException;

  void writeRequestHeaders(Request2 request) throws IOException;

  void flushRequest();

  void finishRequest();

  ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

  long reportedContentLength(Response2 response);

  Source openResponseBody(Response2 response);

  RequestCallback getConnection();

  void cancel();

  boolean isReusable();
}
