/*
 * Describes a request to the relative path alls/jpaper that carries ksid, kstime, a list of
 * AnswerBean items and a member id, all held in public fields with matching getters and setters.
 * The body is sent as JSON. The nested Response type holds the reply fields kstime, fenshu, tnum,
 * rtnum and etnum. member_id holds whatever MySpUtils.getUid returns at construction time.
 */
package com.lc.testjz.net.api.classify;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;
import com.lc.testjz.bean.classify.AnswerBean;
import com.lc.testjz.util.MySpUtils;

import java.io.Serializable;
import java.util.List;

public class CommitAnswerApi implements IRequestApi, IRequestType {

    public String ksid;
    public long kstime;
    public List<AnswerBean> jarr;
    public String member_id;

    public CommitAnswerApi(String ksid, long kstime, List<AnswerBean> jarr) {
        this.ksid = ksid;
        this.kstime = kstime;
        this.jarr = jarr;
        // Read once here; a later change to the stored uid does not reach an existing instance
        // unless setMember_id is called.
        member_id = MySpUtils.getUid();
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getKsid() {
        return ksid;
    }

    public void setKsid(String ksid) {
        this.ksid = ksid;
    }

    public long getKstime() {
        return kstime;
    }

    public void setKstime(long kstime) {
        this.kstime = kstime;
    }

    public List<AnswerBean> getJarr() {
        return jarr;
    }

    public void setJarr(List<AnswerBean> jarr) {
        this.jarr = jarr;
    }

    @Override
    public IRequestBodyStrategy getBodyType() {
        // Makes the library send the parameters as a JSON body rather than form fields, so the
        // jarr list can go out as a nested array.
        return RequestBodyType.JSON;
    }

    @Override
    public String getApi() {
        return "alls/jpaper";
    }

    /**
     * Serializable, so an instance can be put into an Intent or Bundle extra; every field except
     * kstime is held as a String.
     */
    public static class Response implements Serializable {

        private long kstime;
        private String fenshu;
        private String tnum;
        private String rtnum;
        private String etnum;

        public long getKstime() {
            return kstime;
        }

        public void setKstime(long kstime) {
            this.kstime = kstime;
        }

        public String getFenshu() {
            return fenshu;
        }

        public void setFenshu(String fenshu) {
            this.fenshu = fenshu;
        }

        public String getTnum() {
            return tnum;
        }

        public void setTnum(String tnum) {
            this.tnum = tnum;
        }

        public String getRtnum() {
            return rtnum;
        }

        public void setRtnum(String rtnum) {
            this.rtnum = rtnum;
        }

        public String getEtnum() {
            return etnum;
        }

        public void setEtnum(String etnum) {
            this.etnum = etnum;
        }
    }
}
