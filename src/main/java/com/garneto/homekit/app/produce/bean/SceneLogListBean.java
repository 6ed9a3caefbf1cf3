/*
 * One page of scene execution log entries: paging counters plus a list of DatasBean rows. Unlike
 * MessageDeviceRecordBean, the counters are boxed Integer and stay null until set. DatasBean
 * returns "" instead of null for content and createTime, while its other getters return their
 * fields as stored.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;
import java.util.List;

public class SceneLogListBean implements Serializable
{

	/**
	 * Because each counter is an Integer, unboxing one that was never set, as in int n =
	 * getTotalPages(), throws NullPointerException.
	 */
	private Integer currentPage;
	private List<DatasBean> datas;
	private Integer maxRowNumber;
	private Integer minRowNumber;
	private Integer pageSize;
	private Integer totalPages;
	private Integer totalRows;

	public Integer getCurrentPage()
	{
		return currentPage;
	}

	public List<DatasBean> getDatas()
	{
		return datas;
	}

	public Integer getMaxRowNumber()
	{
		return maxRowNumber;
	}

	public Integer getMinRowNumber()
	{
		return minRowNumber;
	}

	public Integer getPageSize()
	{
		return pageSize;
	}

	public Integer getTotalPages()
	{
		return totalPages;
	}

	public Integer getTotalRows()
	{
		return totalRows;
	}

	public void setCurrentPage(Integer currentPage)
	{
		this.currentPage = currentPage;
	}

	public void setDatas(List<DatasBean> datas)
	{
		this.datas = datas;
	}

	public void setMaxRowNumber(Integer maxRowNumber)
	{
		this.maxRowNumber = maxRowNumber;
	}

	public void setMinRowNumber(Integer minRowNumber)
	{
		this.minRowNumber = minRowNumber;
	}

	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setTotalPages(Integer totalPages)
	{
		this.totalPages = totalPages;
	}

	public void setTotalRows(Integer totalRows)
	{
		this.totalRows = totalRows;
	}


	/**
	 * Serializable, so a SceneLogListBean whose datas list has entries can be serialized.
	 */
	public static class DatasBean implements Serializable
	{

		private String content;
		private String createDate;
		private String createTime;
		private String gatewayId;
		private String sceneId;
		private String sceneName;
		private Integer status;

		/**
		 * The only constructor takes no arguments, so entries start empty and are filled through
		 * the setters.
		 */
		public DatasBean()
		{
		}

		/**
		 * A null content comes back as "", so display code can concatenate or measure it without a
		 * null check.
		 */
		public String getContent()
		{
			return content == null ? "" : content;
		}

		/**
		 * Unlike createTime, createDate is returned raw and can be null.
		 */
		public String getCreateDate()
		{
			return createDate;
		}

		public String getCreateTime()
		{
			return createTime == null ? "" : createTime;
		}

		public String getGatewayId()
		{
			return gatewayId;
		}

		public String getSceneId()
		{
			return sceneId;
		}

		public String getSceneName()
		{
			return sceneName;
		}

		public Integer getStatus()
		{
			// status is boxed and returned unchanged, so a missing status reads as null.
			return status;
		}

		public void setContent(String content)
		{
			this.content = content;
		}

		public void setCreateDate(String createDate)
		{
			this.createDate = createDate;
		}

		public void setCreateTime(String createTime)
		{
			this.createTime = createTime;
		}

		public void setGatewayId(String gatewayId)
		{
			this.gatewayId = gatewayId;
		}

		public void setSceneId(String sceneId)
		{
			this.sceneId = sceneId;
		}

		public void setSceneName(String sceneName)
		{
			this.sceneName = sceneName;
		}

		public void setStatus(Integer status)
		{
			this.status = status;
		}


	}
}
