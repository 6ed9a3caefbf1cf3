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

/**
 * Layers SSL over an existing socket and shares that socket's metrics, so plain and SSL traffic
 * are recorded together.
 */
public final class TracedSSLSocketWrapper extends OpenSSLSocketImplWrapper
  implements SocketMonitor
{
  private NetworkMetrics metrics;
  private String host;

  private InputStream getTracedInputStream()
    throws IOException
  {
    try
    {
      InputStream localInputStream2 = super.getInputStream();
      InputStream localInputStream1;
      if (localInputStream2 == null) 
    	  localInputStream1 = null;
      else if (localInputStream2 instanceof TracedInputStream)
    	  localInputStream1 = localInputStream2;
      else
    	  localInputStream1 = new TracedInputStream(this.metrics, localInputStream2);
      // Null passes through unchanged, and an already traced stream is returned as is to avoid
      // double wrapping.
      return localInputStream1;
    }
    catch (Throwable localThrowable)
    {
        // On any failure the error is logged and the raw stream from the superclass is returned,
        // so tracing problems never block I/O.
        AgentLog.error("bopenSSLSocketImplWrapper error:" + localThrowable);
        return super.getInputStream();
    }
  }

  private OutputStream getTracedOutputStream()
    throws IOException
  {
    try
    {
      OutputStream localOutputStream2 = super.getOutputStream();
      OutputStream localOutputStream1;
      if (localOutputStream2 == null)
    	  localOutputStream1 = null;
      else if (localOutputStream2 instanceof TracedOutputStream)
    	  localOutputStream1 = localOutputStream2;
      else
    	  localOutputStream1 = new TracedOutputStream(this.metrics, localOutputStream2);
      return localOutputStream1;
    }
    catch (Throwable localThrowable)
    {
        AgentLog.error("bopenSSLSocketImplWrapper error:" + localThrowable);
        return super.getOutputStream();
    }
  }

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

  /**
   * Times only a handshake that succeeds; on IOException nothing is recorded and the exception is
   * rethrown.
   */
  private void timedHandshake()
    throws IOException
  {
    try
    {
      long l = SystemClock.uptimeMillis();
      super.startHandshake();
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
  public final void setTraceListener(HttpRequestInfo paramHttpRequestInfo)
  {
    this.metrics.setRequestInfo(paramHttpRequestInfo);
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

  protected TracedSSLSocketWrapper(Socket paramSocket, String paramString, int paramInt, boolean paramBoolean, SSLParametersImpl paramSSLParametersImpl)
    throws IOException
  {
    super(paramSocket, paramString, paramInt, paramBoolean, paramSSLParametersImpl);
    // The metrics are looked up from the wrapped socket, not from this one, so the data joins what
    // was gathered on the underlying connection.
    NetworkMetrics localNetworkMetrics = SocketMetricsFinder.findMetrics(paramSocket);
    if (localNetworkMetrics != null)
      this.metrics = localNetworkMetrics;
    else
      this.metrics = new NetworkMetrics();
    // No port is set here; the metrics keep whatever the underlying socket's record already held.
    this.host = paramString;
  }
}
