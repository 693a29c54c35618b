/*
 * Describes the request at path member/about, which sends no parameter fields, and declares
 * Response as the shape of its reply, with logo, apptitle, banben, email and phone strings.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;

public class AboutUsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member/about";
    }

    /**
     * Static, so it can be created without an AboutUsApi instance; its fields are private and
     * reached only through the plain getters and setters below.
     */
    public static class Response {

        private String logo;
        private String apptitle;
        private String banben;
        private String email;
        private String phone;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getApptitle() {
            return apptitle;
        }

        public void setApptitle(String apptitle) {
            this.apptitle = apptitle;
        }

        public String getBanben() {
            return banben;
        }

        public void setBanben(String banben) {
            this.banben = banben;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
