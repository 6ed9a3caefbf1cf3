/*
 * Extends the platform OpenSSL socket so the streams it hands out are wrapped in a
 * TracedInputStream or TracedOutputStream bound to one NetworkMetrics object, and so the TLS
 * handshake is timed. Each constructor runs the superclass constructor and then initMetrics.
 * initMetrics reuses metrics that SocketMetricsFinder already holds for this socket, or creates
 * new ones. Most constructors then record host and port. The handshake time is stored against that
 * host, and setTraceListener attaches request details to the same metrics, so streams, timing and
 * request data all meet in one object.
 */
package com.welvilio.agent.android.engine.network.socket.external;

import android.os.SystemClock;

import com.welvilio.agent.metrics.NetworkMetrics;
import com.welvilio.agent.metrics.SocketMetricsFinder;
import com.welvilio.agent.metrics.SocketMonitor;
import com.welvilio.agent.data.HttpRequestInfo;
import com.welvilio.agent.util.UrlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.harmony.xnet.provider.jsse.OpenSSLSocketImpl;
import org.apache.harmony.xnet.provider.jsse.SSLParametersImpl;

public final class TracedSSLSocket extends OpenSSLSocketImpl implements SocketMonitor
{
  private NetworkMetrics metrics;
  private String host;

  private InputStream getTracedInputStream()
    throws IOException
  {
    InputStream inputStream;
    try
    {
      inputStream = super.getInputStream();
      if (inputStream == null)
        return null;
    }
    catch (Throwable e)
    {
      // If the first fetch throws, the stream is fetched again and returned unwrapped, so a
      // repeated failure reaches the caller as its exception.
      return super.getInputStream();
    }
    // A stream that is already a TracedInputStream is handed back as is instead of being wrapped a
    // second time.
    if ((inputStream instanceof TracedInputStream))
      return inputStream;
    try
    {
      return new TracedInputStream(this.metrics, inputStream);
    }
    catch (Throwable e)
    {
    }
    // Reached only when building the wrapper failed; the caller then gets the plain stream.
    return super.getInputStream();
  }

  private OutputStream getTracedOutputStream()
    throws IOException
  {
    OutputStream outputStream;
    try
    {
      outputStream = super.getOutputStream();
      if (outputStream == null)
        return null;
    }
    catch (IOException e)
    {
      return super.getOutputStream();
    }
    if ((outputStream instanceof TracedOutputStream))
      return outputStream;
    try
    {
      // keeps the IOException handler below legal for the compiler
      if (false)
        throw (IOException) null;
      // The wrapper shares this.metrics with the input side and the handshake timer.
      return new TracedOutputStream(this.metrics, outputStream);
    }
    catch (IOException e)
    {
    }
    return super.getOutputStream();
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
      // uptimeMillis is a monotonic clock, so a wall-clock change cannot skew this; a start of
      // 5000 and an end of 5180 gives 180 ms.
      int handshakeMs = (int)(SystemClock.uptimeMillis() - startMs);
      // host is null for sockets built through the parameters-only constructor.
      this.metrics.setHandshakeTime(this.host, handshakeMs);
      return;
    }
    catch (IOException e)
    {
      // A failed handshake records no time before the exception propagates.
      throw e;
    }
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

  @Override
  public final void setTraceListener(HttpRequestInfo requestInfo)
  {
    this.metrics.setRequestInfo(requestInfo);
  }

  protected TracedSSLSocket(SSLParametersImpl sslParameters)
  {
    super(sslParameters);
    // Metrics must exist before any stream, handshake or setTraceListener call; this constructor
    // records neither host nor port.
    initMetrics(this);
  }

  protected TracedSSLSocket(String host, int port, SSLParametersImpl sslParameters)
  {
    super(host, port, sslParameters);
    initMetrics(this);
    this.host = host;
    // setPort needs initMetrics to have run first, since metrics is null until then.
    this.metrics.setPort(port);
  }

  protected TracedSSLSocket(String host, int port, InetAddress address, int localPort, SSLParametersImpl sslParameters)
  {
    super(host, port, address, localPort, sslParameters);
    initMetrics(this);
    this.host = host;
    this.metrics.setPort(port);
  }

  protected TracedSSLSocket(InetAddress address, int port, SSLParametersImpl sslParameters)
  {
    super(address, port, sslParameters);
    initMetrics(this);
    // With only an address given, the host string comes from UrlUtils.getHost.
    this.host = UrlUtils.getHost(address);
    this.metrics.setPort(port);
  }

  protected TracedSSLSocket(InetAddress address, int port, InetAddress localAddress, int localPort, SSLParametersImpl sslParameters)
  {
    super(address, port, localAddress, localPort, sslParameters);
    initMetrics(this);
    this.host = UrlUtils.getHost(address);
    this.metrics.setPort(port);
  }
}
