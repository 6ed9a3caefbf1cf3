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

/**
 * SSL socket that records handshake time, host and port into a NetworkMetrics, and whose stream
 * getters wrap the platform streams in traced streams fed into the same metrics.
 */
public final class TracedSSLSocket extends OpenSSLSocketImpl implements SocketMonitor
{
  private NetworkMetrics metrics;
  private String host;

  private InputStream getTracedInputStream()
    throws IOException
  {
    InputStream localInputStream1;
    try
    {
      // Any failure while getting or checking the stream falls back to a second call to the
      // superclass, so that call's own exception reaches the caller.
      localInputStream1 = super.getInputStream();
      if (localInputStream1 == null)
        return null;
    }
    catch (Throwable localThrowable1)
    {
      return super.getInputStream();
    }
    // A stream that is already traced is returned as is, so repeated calls never wrap it twice.
    if ((localInputStream1 instanceof TracedInputStream))
      return localInputStream1;
    try
    {
      TracedInputStream localTracedInputStream = new TracedInputStream(this.metrics, localInputStream1);
      return (InputStream) localTracedInputStream;
    }
    catch (Throwable localThrowable2)
    {
    }
    // Reached only if building the wrapper threw, so callers still get a usable unwrapped stream.
    return super.getInputStream();
  }

  private OutputStream getTracedOutputStream()
    throws IOException
  {
    OutputStream localOutputStream1;
    try
    {
      localOutputStream1 = super.getOutputStream();
      if (localOutputStream1 == null)
        return null;
    }
    catch (IOException localIOException1)
    {
      // Only IOException is caught here, unlike the input side, which catches any Throwable.
      return super.getOutputStream();
    }
    if ((localOutputStream1 instanceof TracedOutputStream))
      return localOutputStream1;
    try
    {
      // keeps the IOException handler below legal for the compiler
      if (false)
        throw (IOException) null;
      TracedOutputStream localTracedOutputStream = new TracedOutputStream(this.metrics, localOutputStream1);
      return (OutputStream)localTracedOutputStream;
    }
    catch (IOException localIOException2)
    {
    }
    return super.getOutputStream();
  }

  /**
   * Reuses metrics already tied to this socket when the finder has some, so data from several
   * places lands in one record; otherwise starts a fresh one.
   */
  private void initMetrics(Socket paramSocket)
  {
    NetworkMetrics localNetworkMetrics = SocketMetricsFinder.findMetrics(paramSocket);
    if (localNetworkMetrics != null)
    {
      this.metrics = localNetworkMetrics;
      return;
    }
    this.metrics = new NetworkMetrics();
  }

  private void timedHandshake()
    throws IOException
  {
    try
    {
      // Uptime is used rather than wall time, so clock changes during the handshake cannot skew
      // the result.
      long l = SystemClock.uptimeMillis();
      super.startHandshake();
      // The difference is cast to int, so a handshake longer than about 24 days would overflow.
      int i = (int)(SystemClock.uptimeMillis() - l);
      this.metrics.setHandshakeTime(this.host, i);
      return;
    }
    catch (IOException localIOException)
    {
      throw localIOException;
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
  public final void setTraceListener(HttpRequestInfo paramHttpRequestInfo)
  {
    // Metrics is set in every constructor, so this never sees null after construction.
    this.metrics.setRequestInfo(paramHttpRequestInfo);
  }

  protected TracedSSLSocket(SSLParametersImpl paramSSLParametersImpl)
  {
    super(paramSSLParametersImpl);
    // Metrics must be set up before the port is stored, or setPort would hit a null field.
    initMetrics(this);
  }

  protected TracedSSLSocket(String paramString, int paramInt, SSLParametersImpl paramSSLParametersImpl)
  {
    super(paramString, paramInt, paramSSLParametersImpl);
    initMetrics(this);
    this.host = paramString;
    this.metrics.setPort(paramInt);
  }

  protected TracedSSLSocket(String paramString, int paramInt1, InetAddress paramInetAddress, int paramInt2, SSLParametersImpl paramSSLParametersImpl)
  {
    super(paramString, paramInt1, paramInetAddress, paramInt2, paramSSLParametersImpl);
    initMetrics(this);
    this.host = paramString;
    this.metrics.setPort(paramInt1);
  }

  protected TracedSSLSocket(InetAddress paramInetAddress, int paramInt, SSLParametersImpl paramSSLParametersImpl)
  {
    super(paramInetAddress, paramInt, paramSSLParametersImpl);
    initMetrics(this);
    // The host is taken from the address, because no host name was given.
    this.host = UrlUtils.getHost(paramInetAddress);
    this.metrics.setPort(paramInt);
  }

  protected TracedSSLSocket(InetAddress paramInetAddress1, int paramInt1, InetAddress paramInetAddress2, int paramInt2, SSLParametersImpl paramSSLParametersImpl)
  {
    super(paramInetAddress1, paramInt1, paramInetAddress2, paramInt2, paramSSLParametersImpl);
    initMetrics(this);
    this.host = UrlUtils.getHost(paramInetAddress1);
    this.metrics.setPort(paramInt1);
  }
}
