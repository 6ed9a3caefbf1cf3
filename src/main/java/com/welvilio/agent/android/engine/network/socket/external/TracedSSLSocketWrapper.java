/*
 * A TLS socket layered over an already-open socket, instrumented like the standalone one. Its
 * streams come back wrapped in a TracedInputStream or TracedOutputStream sharing one
 * NetworkMetrics, and the handshake duration is stored against the host. The constructor looks up
 * metrics for the underlying socket it is given, so the TLS layer adds to that connection's record
 * when one exists and starts a new NetworkMetrics otherwise.
 */
package com.welvilio.agent.android.engine.network.socket.external;

import android.os.SystemClock;

import com.welvilio.agent.metrics.NetworkMetrics;
import com.welvilio.agent.metrics.SocketMetricsFinder;
import com.welvilio.agent.metrics.SocketMonitor;
import com.welvilio.agent.data.HttpRequestInfo;
import com.welvilio.agent.log.AgentLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.harmony.xnet.provider.jsse.OpenSSLSocketImplWrapper;
import org.apache.harmony.xnet.provider.jsse.SSLParametersImpl;

public final class TracedSSLSocketWrapper extends OpenSSLSocketImplWrapper
  implements SocketMonitor
{
  private NetworkMetrics metrics;
  private String host;

  private InputStream getTracedInputStream()
    throws IOException
  {
    // Fetching and wrapping sit in one try, so any Throwable from either is logged and the plain
    // stream is fetched again; a second failure propagates to the caller.
    try
    {
      InputStream stream = super.getInputStream();
      InputStream tracedStream;
      // A null stream passes through as null, and an already traced one is returned without a
      // second wrapper.
      if (stream == null) 
    	  tracedStream = null;
      else if (stream instanceof TracedInputStream)
    	  tracedStream = stream;
      else
    	  tracedStream = new TracedInputStream(this.metrics, stream);
      return tracedStream;
    }
    catch (Throwable e)
    {
        AgentLog.error("bopenSSLSocketImplWrapper error:" + e);
        return super.getInputStream();
    }
  }

  private OutputStream getTracedOutputStream()
    throws IOException
  {
    try
    {
      OutputStream stream = super.getOutputStream();
      OutputStream tracedStream;
      if (stream == null)
    	  tracedStream = null;
      else if (stream instanceof TracedOutputStream)
    	  tracedStream = stream;
      else
    	  tracedStream = new TracedOutputStream(this.metrics, stream);
      return tracedStream;
    }
    catch (Throwable e)
    {
        AgentLog.error("bopenSSLSocketImplWrapper error:" + e);
        return super.getOutputStream();
    }
  }

  private void initMetrics(Socket socket)
  {
    NetworkMetrics knownMetrics = SocketMetricsFinder.findMetrics(socket);
    if (knownMetrics != null)
    {
      this.metrics = knownMetrics;
      return;
    }
    this.metrics = new NetworkMetrics();
  }

  private void timedHandshake()
    throws IOException
  {
    try
    {
      long startMs = SystemClock.uptimeMillis();
      super.startHandshake();
      // Elapsed monotonic milliseconds narrowed to int, e.g. a start of 2000 and an end of 2045
      // yields 45.
      int handshakeMs = (int)(SystemClock.uptimeMillis() - startMs);
      this.metrics.setHandshakeTime(this.host, handshakeMs);
      return;
    }
    catch (IOException e)
    {
      // The exception propagates and no handshake time is recorded.
      throw e;
    }
  }

  @Override
  public final void setTraceListener(HttpRequestInfo requestInfo)
  {
    // Request details land in the same metrics the streams feed.
    this.metrics.setRequestInfo(requestInfo);
  }

  @Override
  public InputStream getInputStream()
    throws IOException
  {
    return getTracedInputStream();
  }

  @Override
  public OutputStream getOutputStream()
    throws IOException
  {
    return getTracedOutputStream();
  }

  @Override
  public void startHandshake()
    throws IOException
  {
    timedHandshake();
  }

  protected TracedSSLSocketWrapper(Socket socket, String host, int port, boolean autoClose, SSLParametersImpl sslParameters)
    throws IOException
  {
    super(socket, host, port, autoClose, sslParameters);
    // The lookup uses the wrapped socket passed in, not this, so metrics started on the plain
    // connection carry over to the TLS layer.
    NetworkMetrics knownMetrics = SocketMetricsFinder.findMetrics(socket);
    if (knownMetrics != null)
      this.metrics = knownMetrics;
    else
      this.metrics = new NetworkMetrics();
    // Used only as the key for the handshake time.
    this.host = host;
  }
}
